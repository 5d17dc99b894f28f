/*
 * Implements findSpec: given a String name and a list of ParserSpec values, it returns a
 * one-element list with the first spec whose full name equals the name, or the empty list. invoke
 * wraps its arguments in a PfindSpec node and decorates it, so both children are read lazily
 * through that context. It then recurses on the tail, passing each new argument as a thunk.
 * Factory exposes the same function through the generic NodeFactory interface and reports its
 * type.
 */
package silver.compiler.modification.copper_mda;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PfindSpec extends FunctionNode {
	/**
	 * Child indexes shared by getChild, getChildLazy and context.childAsIsLazy: 0 is the name, 1
	 * is the spec list.
	 */
	public static final int i_n = 0;
	public static final int i_s = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_findSpec;
	public static final String[] occurs_local = new String[num_local_attrs] ; 
    /**
     * One row per child; no row is assigned here, so getChildInheritedAttributes returns null for
     * both children.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final int[] childInhContextTypeVars = new int[]{ -1,-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  	/**
  	 * Children are held as Object so they can stay unevaluated thunks until first demanded.
  	 */
  	private Object child_n;
  	private Object child_s;

	public PfindSpec(final Object  c_n, final Object  c_s) {
	    super();
		child_n = c_n;
		child_s = c_s;
	}
	

	/**
	 * Forces child_n and stores the StringCatter back in place, so only the first call evaluates
	 * it; getChild_s does the same for the list.
	 */
	public final StringCatter getChild_n() {
		StringCatter result = (StringCatter) Util.demand(child_n);
		child_n = result;
		return result;
	}
  	public final ConsCell getChild_s() {
		ConsCell result = (ConsCell) Util.demand(child_s);
		child_s = result;
		return result;
	}
  

  /**
   * Indexes other than 0 and 1 yield null rather than an exception; this method forces the child,
   * while getChildLazy returns it unforced.
   */
  public Object getChild(int index) {
	  switch(index) {
	    case i_n: return this.getChild_n();
	    case i_s: return this.getChild_s();
	  }
	  return null;
  }
  public Object getChildLazy(int index) {
	  switch(index) {
	    case i_n: return this.child_n;
	    case i_s: return this.child_s;
	  }
	  return null;
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
	  switch(index) {
	    default: return null;
	  }
  }

  public final int getNumberOfChildren() { return 2; }

  
  public Lazy[] getLocalInheritedAttributes(int key){ return PfindSpec.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key){ return PfindSpec.childInheritedAttributes[key]; }
  public Lazy getLocal(int key){ return PfindSpec.localAttributes[key]; }
  public Lazy getLocalDecSite(int key){ return PfindSpec.localDecSites[key]; }
  public final int getNumberOfLocalAttrs(){ return num_local_attrs; }
  public final String getNameOfLocalAttr(int index){ return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:copper_mda:findSpec"; }
  public static ConsCell invoke(final OriginContext originCtx, final Object  c_n, final Object  c_s) {
    try {
      // The node is decorated only so the arguments can be read through context.childAsIsLazy;
      // both stay lazy until the list is tested.
      final DecoratedNode context = new PfindSpec(c_n, c_s).decorate(originCtx);
      // Empty list: nothing found; head's full name matches: [head]; otherwise search the tail
      return (Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue()) ? ConsCell.nil
          : (((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
          // The head is decorated with context as parent and no inherited attributes, and its
          // fullName synthesized attribute is read. Wrapping this in a Thunk delays decorating the
          // head until the equality demands it.
          public final Object eval() {
            return ((Decorable) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(1)))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
            }
          })}, null)).booleanValue()) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          // The result cell holds the head lazily, so at most one spec is returned: for name "b"
          // and specs named a, b, b, the result holds only the first b.
          public final Object eval() {
            return Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(1)));
            }
          }), ConsCell.nil)
          : invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Ptail.invoke(originCtx, context.childAsIsLazy(1));
            }
          }));
  	} catch (Throwable t) {
      // Every Throwable is caught, including those from recursive calls, so a failure k elements
      // deep comes out wrapped in k+1 nested TraceExceptions.
      throw new TraceException("Error while evaluating function silver:compiler:modification:copper_mda:findSpec", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {}
 
    @Override
  	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  		// children[0] is the name and children[1] the list; the named-argument array is ignored.
  		return PfindSpec.invoke(originCtx, children[0], children[1]);
  	}
  	@Override
  	public final AppTypeRep getType() {
      // Built anew on each call: a 2-argument function type applied to String and [ParserSpec],
      // yielding [ParserSpec].
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec")));
  	}
  	@Override
  	public final String toString() {
  		return "silver:compiler:modification:copper_mda:findSpec";
  	}
  } 
}
