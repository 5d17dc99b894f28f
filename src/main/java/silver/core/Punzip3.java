/*
 * Splits a list of nested pairs (a, (b, c)) into three lists, returned as Pair [a] (Pair [b] [c]).
 * invoke checks the list with Pnull: an empty list gives nil, (nil, nil). A non-empty list gives
 * three cons cells, each headed by one component of the list head and tailed by the matching
 * component of the local rest. initProductionAttributeDefinitions sets that local to a recursive
 * invoke on Ptail of the list. Example: [(1,(x,p)),(2,(y,q))] gives ([1,2],([x,y],[p,q])).
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Punzip3 extends FunctionNode {
  public static final int i_l = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_unzip3;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as the list as passed and becomes the demanded ConsCell after getChild_l.
   */
  private Object child_l;

  public Punzip3(final Object l) {
    super();
    this.child_l = l;
  }

  public final common.ConsCell getChild_l() {
    // The cast throws ClassCastException if the demanded value is not a ConsCell.
    common.ConsCell tmp = (common.ConsCell)(Util.demand(child_l));
    child_l = tmp;
    return tmp;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_l();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_l;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:unzip3";
  }


	// The local: rest of the list: unzip3 of its tail.
	static void initProductionAttributeDefinitions() {
		// Must run before any non-empty result has a tail forced, because the slot stays null
		// until then.
		localAttributes[Init.silver_core_List_sv_482_2_rest__ON__silver_core_unzip3] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				// The thunk delays both Ptail and the recursion, so a tail deeper in the list is
				// unzipped only when reached.
				return Punzip3.invoke(originCtx, new common.Thunk<Object>(() -> Ptail.invoke(originCtx, context.childAsIsLazy(0))));
			}
		};
	}

  public static NPair invoke(final OriginContext originCtx, final Object l) {
    try {
      final DecoratedNode context = new Punzip3(l).decorate(originCtx);

    // Checked first, so an empty list never reaches Phead or the rest local.
    return ((Boolean) Pnull.invoke(originCtx, context.childAsIsLazy(0))).booleanValue() ?
      ((NPair)(new Ppair(false, common.ConsCell.nil, new Ppair(false, common.ConsCell.nil, common.ConsCell.nil)))) :
      ((NPair)(new Ppair(false, new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Forcing this reads fst of the list head, the a component.
      return ((Afst) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_fst();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // fst of the rest local is the already-split list of remaining a components.
      return Util.<Object>uncheckedCast(((Afst) context.localAsIs(Init.silver_core_List_sv_482_2_rest__ON__silver_core_unzip3)).getAnno_silver_core_fst());

      }})), new Ppair(false, new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // The b component is two steps in: snd of the head, then fst of that inner pair. Each cast
      // fails only when this thunk is forced.
      return ((Afst) Util.uncheckedCast(((Asnd) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_snd())).getAnno_silver_core_fst();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Takes the b list of the rest, found at fst of the rest's snd.
      return Util.<Object>uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_core_List_sv_482_2_rest__ON__silver_core_unzip3)).getAnno_silver_core_snd())).getAnno_silver_core_fst());

      }})), new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // The c component is snd of the head's snd.
      return ((Asnd) Util.uncheckedCast(((Asnd) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_snd())).getAnno_silver_core_snd();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Takes the c list of the rest, found at snd of the rest's snd. The six thunks are
      // independent, so reading one list forces no component of the others.
      return Util.<Object>uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_core_List_sv_482_2_rest__ON__silver_core_unzip3)).getAnno_silver_core_snd())).getAnno_silver_core_snd());

      }}))))));



    } catch (final Throwable t) {
      // Failures while building the result are rewrapped with the function name and keep the
      // cause.
      throw new TraceException("Error while evaluating function silver:core:unzip3", t);
    }
  }

  public static final NodeFactory<NPair> factory = new Factory();

  public static final class Factory extends NodeFactory<NPair> {
    public Factory() { super(); }
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Punzip3.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      final VarTypeRep typeVar = new VarTypeRep();
      final VarTypeRep typeVar2 = new VarTypeRep();
      final VarTypeRep typeVar3 = new VarTypeRep();
      // Reads as [Pair a (Pair b c)] -> Pair [a] (Pair [b] [c]), with one type variable per
      // component.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar2), typeVar3)))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), typeVar2)), new AppTypeRep(new BaseTypeRep("[]"), typeVar3))));
    }
    @Override
    public final String toString() {
      return "silver:core:unzip3";
    }
  }

}
