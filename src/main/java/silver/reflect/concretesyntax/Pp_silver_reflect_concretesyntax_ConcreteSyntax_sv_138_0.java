/*
 * Represents a NamedASTs_c tree node built from exactly one NamedAST_c child named h, with no
 * annotations and no forward. All instances share static tables of Lazy attribute equations that
 * are indexed by Init constants; initProductionAttributeDefinitions fills the synthesized slots,
 * which stay null until it runs. The child is stored as an unforced object, and getChild_h forces
 * it once and caches the value. The nested Prodleton rebuilds a node from a reflected AST after
 * checking its type, child count and annotations, and Factory builds one from a plain child array.
 */
package silver.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * Abstract production representation for production 'p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0'
 */
public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 extends NNamedASTs_c {
	/**
	 * Index of the only child, used by the child switches and as the row index into
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;

	public static final String[] childTypes = {
		"silver:reflect:concretesyntax:NamedAST_c"};

	/**
	 * Every local-attribute array below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances of this production and filled in by
	 * initProductionAttributeDefinitions, so getSynthesized returns null for any slot not assigned
	 * there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	static {
		// The row for h is sized by NamedAST_c's inherited-attribute count, and all its entries
		// stay null because this code sets no inherited equations for h.
		childInheritedAttributes[i_h] = new Lazy[NNamedAST_c.num_inh_attrs];
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The single entry, -1, belongs to child h.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the NamedAST_c itself until getChild_h forces it.
	 */
	private Object child_h;

	public final NNamedAST_c getChild_h() {
		NNamedAST_c result = (NNamedAST_c) Util.demand(child_h);
		// Writing the forced value back means later calls return the cached node instead of
		// evaluating the thunk again.
		this.child_h = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case i_h: return this.getChild_h();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			// Unlike getChild, this returns the stored object as is, possibly still an unforced
			// thunk.
			case i_h: return child_h;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a decoration site, so every index gives null.
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(DecoratedNode context) {
		// Builds a fresh, undecorated copy from the context's undecorated child 0, dropping all
		// decoration state.
		return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which always returns false here.
		throw new SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c");
	}

	/**
	 * The origin argument is accepted but not stored, and each other constructor chains down to
	 * this one.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(final NOriginInfo origin,
		final boolean isUniqueInvocation,
		final Object c_h
	) {
		super(isUniqueInvocation);
		this.child_h = c_h;
	}
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(final NOriginInfo origin,
		final Object c_h
	) {
		this(origin, false,
			c_h);
	}/*One-origin*/
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(final boolean isUniqueInvocation,
		final Object c_h
	) {
		this(null, isUniqueInvocation,
			c_h);
	}/*No origin*/
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(
		final Object c_h
	) {
		this(null,
			c_h);
	}/*No origin*/

	/**
	 * Static table responsible for forwarding RTTI inquiries to the correct {@link Prodleton}
	 * provider instance for this Abstract Production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0> getProdleton() {
		return prodleton;
	}

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0> {
		@Override
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so both arrays must have the
			// same length.
			assert annotationNames.length == annotationASTs.length;

			// Make sure the type is what we were expecting
			TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c");
			// Unification lets a resultType that contains type variables still match NamedASTs_c,
			// while a different concrete nonterminal is rejected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 AST.");
			}

			// Check the number of children
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Check the annotations
			String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation at all fails. For example, an input of
			// one annotation name against zero expected names is reported as a mismatch.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify the children!
			Object c_h = null;
			try {
				// The child is reified against the expected NamedAST_c type, using the same rules
				// that were passed in.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:NamedAST_c"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the child's failure with the production name, the child name h, the child
				// count 1 and index 0, so the error points at the failing position.
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0", "h", 1, 0, e);
			}

			// And perform the application!
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(c_h);
		}

		@Override
		public @SuppressWarnings("unchecked") Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// The children array must hold at least one element, and its first element becomes h.
			// The annos array is ignored because this production declares no annotations.
			Object c_h = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(c_h);
		}

		public String getName() {
			return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0";
		}

		public RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() {
			return NNamedASTs_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::NamedASTs_c ::= h::NamedAST_c ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.childInheritedAttributes;
		}
	}

	public static final class Factory extends NodeFactory<NNamedASTs_c> {
		@Override
		public final NNamedASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Both the origin context and the annotations are ignored; only children[0] is used as
			// h.
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nesting reads as a one-parameter function type with no annotation names, applied
			// first to the child type NamedAST_c and then to the result type NamedASTs_c.
			return
				new AppTypeRep( // For the top node
					new AppTypeRep( // For the 'h'child
						new FunctionTypeRep(1, new String[0]),
					new BaseTypeRep("silver:reflect:concretesyntax:NamedAST_c")
					),
					new BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c")
				);
		}

		@Override
		public final String toString() {
			return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0";
		}
	}

	/**
	 * Factory for invoking the abstract production generically.
	 */
	public static final NodeFactory<NNamedASTs_c> factory = new Factory();

	/**
	 * Installs this production's equations into the shared static table, and each slot is chosen
	 * by an Init index for an attribute on NamedASTs_c.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx  = context.originCtx;
				// The unparse value is passed straight up from the decorated child.
				return
					context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx  = context.originCtx;
				// Builds a one-element list whose head is obtained through
				// childDecoratedSynthesizedLazy on the child's ast attribute rather than being
				// computed here.
				return
					new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c), ConsCell.nil);
			}
		};
		// A CAerrors collection is created only if the slot is still empty, so an existing
		// collection object is kept on a repeated call.
		if (Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] == null) {
			Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c);
		}
		((CollectionAttribute)Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx  = context.originCtx;
				return
					ConsCell.nil;
			}
		});
	}

}
