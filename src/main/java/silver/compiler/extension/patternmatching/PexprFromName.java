/*
 * Turns a Name into an expression. invoke wraps the name in a node of this function and decorates
 * it, then builds a baseExpr around a qNameId of the undecorated name. Both carry, lazily, the
 * location annotation of the term the name was decorated from. The static arrays hold the
 * decoration tables shared by every call, and Factory lets the function be called with a children
 * array.
 */
package silver.compiler.extension.patternmatching;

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
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameId;
import silver.core.Alocation;
import silver.core.PgetTermThatWasDecorated;

public final class PexprFromName extends FunctionNode {

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_exprFromName;
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[]   localAttributes          = new Lazy[num_local_attrs];
  public static final Lazy[]   localDecSites            = new Lazy[num_local_attrs];
  public static final
  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, };
  public static final
  int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] occurs_local =
        new String[num_local_attrs];

	static {
		// The row for child n is allocated once, at class load and before any call decorates a
		// wrapper, with one slot per inherited attribute on Name.
		childInheritedAttributes[PexprFromName.i_n] = new Lazy[NName.num_inh_attrs];
	}

	public PexprFromName(final Object n) {
		super();

		this.n = n;
	}

	// Children
	private Object n;
	public static final int i_n = 0;
	public final NName getChild_n() {
		// The demanded value is cast to NName and written back, so later reads return the demanded
		// name without demanding again.
		final NName result = (NName) Util.demand(n);
		this.n = result;
		return result;
	}

	public final Object getChild(final int index) {
		switch(index) {
			case i_n: return getChild_n();
			default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
			case i_n: return n;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
       
	public final String getNameOfLocalAttr (int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:exprFromName";
	}

	/**
	 * Decorating a wrapper makes the name reachable as a decorated child. Any Throwable raised
	 * while the wrapper and the result tree are built is wrapped in a TraceException naming the
	 * function; the location thunks run only when demanded, later, outside this try.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object n) {
try {
		final PexprFromName wrapper = new PexprFromName(n);
		final DecoratedNode context = (DecoratedNode) wrapper.decorate(originCtx);
		
        return
(
/* silver.compiler.definition.core:PbaseExpr */
new PbaseExpr(false, /* silver.compiler.definition.core:PqNameId */
new PqNameId(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
    
  // The location comes from the term that was decorated, cast without a check to Alocation; a term
  // without that annotation would fail only when this thunk is forced.
  return (
          	((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(PexprFromName.i_n)))).getAnno_silver_core_location()
          )
          ;
}}))
, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
    
  // The same location is computed in a separate thunk for the outer baseExpr, so each node
  // evaluates its own copy on demand.
  return (
          	((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(PexprFromName.i_n)))).getAnno_silver_core_location()
          )
          ;
}}))


);
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:exprFromName", t);
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; only children[0] is passed on as the name.
			return PexprFromName.invoke(originCtx, children[0]);
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:exprFromName";
		}
		public final
		AppTypeRep getType() {
			// The type is Name to Expr, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
	}

}
