/*
 * Represents a one-element terminal precedence list node that holds a single QName child and a
 * location annotation. hasForward returns true, and evalForward rewrites the node into a
 * PtermPrecList cons node whose head is the child and whose tail is a PtermPrecListNull node. Both
 * new nodes take the location of the term that was decorated. The static arrays are per-production
 * attribute tables shared by every instance, and the accessor methods index into them. The nested
 * Prodleton rebuilds instances from AST values, and Factory builds them from raw child and
 * annotation arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PtermPrecListOne extends NTermPrecList  {
  /**
   * Position of the only child; reify uses it, and it is also the row of childInheritedAttributes
   * for that child.
   */
  public static final int i_t = 0;
  /**
   * Holds either an unevaluated value or, once getChild_t has run, the demanded NQName itself.
   */
  private Object child_t;
  public static final String[] childTypes = { "silver:compiler:definition:core:QName" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecListOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecList.num_syn_attrs];
  /**
   * One row per child, and there is exactly one; the static block sizes that row to the number of
   * inherited attributes NQName declares.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; static {
    childInheritedAttributes[i_t] = new Lazy[NQName.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The other three constructors all end here, supplying null for origin and false for
   * isUniqueInvocation when those are omitted.
   */
  public PtermPrecListOne(final NOriginInfo origin, 
        final boolean isUniqueInvocation, 
        final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_t = c_t;
  }
  public PtermPrecListOne(final NOriginInfo origin, 
        final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_t, a_silver_core_location);
  }
  public PtermPrecListOne(final boolean isUniqueInvocation, 
        final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_t, a_silver_core_location);
  }
  public PtermPrecListOne(final Object c_t, final Object a_silver_core_location) {
    this(null, c_t, a_silver_core_location);
  }
  /**
   * Forces the possibly lazy child and writes the result back into child_t, so later calls skip
   * the forcing. The cast throws ClassCastException if the forced value is not an NQName.
   */
  public final NQName getChild_t() {
    final NQName result = (NQName) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Index 0 is the only valid child; any other index yields null instead of throwing.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_t();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored value as is, which may still be unevaluated or may
   * already be the NQName.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_t;
      default: return null;
    }
  }
  /**
   * The only case is default, so every index returns null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node from the context's undecorated child 0, keeping the same location
   * annotation.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtermPrecListOne(context.childUndecoratedLazy(0), 
		anno_silver_core_location);
  }
  public final boolean hasForward() {
    return true;
  }
  public final common.Node evalForward(final common.DecoratedNode context) {
    // Builds termPrecList(t, termPrecListNull(loc), loc). The head is the decorated child passed
    // through transformUndecorate, and that call is itself lazy. Each of the two loc arguments is
    // its own thunk, so nothing is computed unless it is demanded, and demanding both runs the
    // lookup twice.
    return new PtermPrecList(false,
    	(Object)common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
    	new PtermPrecListNull(false,
    		(Object)new common.Thunk(new common.Thunk.Evaluable<Object>(){
    			public final Object eval() {
    				// Looks up the term that was decorated in this context and reads its location
    				// annotation. uncheckedCast performs no check before the cast to Alocation.
    				return ((silver.core.Alocation)common.Util.uncheckedCast(
    					PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null), context)
    				)).getAnno_silver_core_location();
    			}
    		})
    	),
    	(Object)new common.Thunk(new common.Thunk.Evaluable<Object>(){
    		public final Object eval() {
    			return ((silver.core.Alocation)common.Util.uncheckedCast(
    				PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null), context)
    			)).getAnno_silver_core_location();
    		}
    	})
    );
  }
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "silver:compiler:modification:copper:termPrecListOne";
  }
  public final common.TypeRep getType() {
    final common.TypeRep result = new common.BaseTypeRep(
    "silver:compiler:modification:copper:TermPrecList");
    return result;
  }
  /**
   * The body is empty, so this production adds no attribute equations to the static tables.
   */
  static void initProductionAttributeDefinitions() {
    
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtermPrecListOne> {
    public final PtermPrecListOne reify(final NAST origAST, final common.ConsCell rules,
                                 final common.TypeRep resultType, final NAST[] childASTs,
                                 final String[] annotationNames,
								 final NAST[] annotationASTs) {
      // This check only runs when Java assertions are enabled; otherwise a length mismatch passes
      // through here unnoticed.
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
      // Fails when the requested result type cannot unify with TermPrecList, for example when a
      // QName is asked for.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecListOne AST.");
      // Exactly one child AST must be given, the one for t.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termPrecListOne expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares element by element, so the names must be exactly the single entry
      // silver:core:location.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termPrecListOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_t = null;
      Object a_silver_core_location;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_t]);
        a_silver_core_location = null;
      } catch (final common.exceptions.SilverException e) {
         // Rewraps a failure in the child so the trace names this production and the child t.
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termPrecListOne", "t", 1, 0, e);
      }
      try {
        // The annotation is reified as a Location from the first annotation AST, which the name
        // check above guarantees is location.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:termPrecListOne",
          "silver:core:location", e);
      }
      return new PtermPrecListOne(c_t, a_silver_core_location);
    }
    @Override
    public final PtermPrecListOne constructDirect(final Object[] children, final Object[] annos) {
      // counter goes back to 0 after the children because the annotations array is indexed from
      // its own start.
      int counter = 0;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PtermPrecListOne(c_t, a_silver_core_location);
    }
    public final String getName() {
      return "silver:compiler:modification:copper:termPrecListOne";
    }
    public final common.RTTIManager.Nonterminalton<NTermPrecList> getNonterminalton() {
      return NTermPrecList.nonterminalton;
    }

    /**
     * Gives the production signature in source form: a TermPrecList built from one QName named t.
     */
    public final String getTypeUnparse() {
      return "top::TermPrecList ::= t::QName ";
    }

    
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
    return PtermPrecListOne.occurs_inh;
  }
    public final String[] getChildTypes() {
      return PtermPrecListOne.childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PtermPrecListOne.childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<PtermPrecListOne> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared instance, which getProdleton returns for every node of this production.
   */
  public static final RTTIManager.Prodleton<PtermPrecListOne> prodleton = new PtermPrecListOne.Prodleton();
  public static final NodeFactory<NTermPrecList> factory = new Factory();
  public static final class Factory extends NodeFactory<NTermPrecList> {
    @Override
    public final NTermPrecList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is t and annotations[0] is the location, the same order constructDirect uses.
      return new PtermPrecListOne(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nests applications of the function type to QName, then Location, then the TermPrecList
      // result, matching one positional child and the named location annotation.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}),
    new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:termPrecListOne";
    }
  }
}
