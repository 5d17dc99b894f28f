/*
 * Production annoOccursContext, building a Context from four children: an attr String, an args
 * list of Type, and the Types atty and ntty. Children are kept as possibly unevaluated objects,
 * and each one is demanded on first typed access and then stored back. Attribute tables are static
 * and shared by all instances. initProductionAttributeDefinitions fills in freeVariables as the
 * union of the free type variables of each Type in args plus ntty. Prodleton rebuilds a node from
 * an AST and checks types and child counts. Factory and constructDirect build one from positional
 * children, and the production never forwards.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PannoOccursContext extends silver.compiler.definition.type.NContext {

/* Node header */

	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_ntty = 3;

	/**
	 * Null marks children that are not nonterminals (the String and the list), and a nonterminal
	 * name marks the two Type children.
	 */
	public static final String[] childTypes = new String[] {
		null
		,null
		,"silver:compiler:definition:type:Type"
		,"silver:compiler:definition:type:Type"
		
	};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_annoOccursContext;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes =
			new Lazy[num_syn_attrs];
	/**
	 * Only slots 2 and 3 get inherited attribute arrays, sized by NType.num_inh_attrs, because
	 * only atty and ntty are Type nodes; slots 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites =
			new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
			new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes =
			new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1
		,-1
		,-1
		,-1
		
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/* Node data */
	private Object child_attr;
	/**
	 * Each field may hold an unevaluated value until its typed getter demands it.
	 */
	private Object child_args;
	private Object child_atty;
	private Object child_ntty;

	
	/* Constructors */
	public PannoOccursContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		super(isUniqueInvocation);

		child_attr = c_attr;
		child_args = c_args;
		child_atty = c_atty;
		child_ntty = c_ntty;
	}

	public PannoOccursContext(final NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this(origin, false, c_attr, c_args, c_atty, c_ntty);
	}

	public PannoOccursContext(final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this(null, isUniqueInvocation, c_attr, c_args, c_atty, c_ntty);
	}

	public PannoOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this(null, c_attr, c_args, c_atty, c_ntty);
	}

	/* Child access */
	public final StringCatter getChild_attr() {
		// The demanded value replaces the stored field, so the next call returns it without
		// evaluating again; the cast fails if the value is not a StringCatter.
		StringCatter result = (StringCatter)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public final ConsCell getChild_args() {
		ConsCell result = (ConsCell)Util.demand(child_args);
		child_args = result;
		return result;
	}

	public final NType getChild_atty() {
		NType result = (NType)Util.demand(child_atty);
		child_atty = result;
		return result;
	}

	public final NType getChild_ntty() {
		NType result = (NType)Util.demand(child_ntty);
		child_ntty = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0..3 returns null instead of throwing.
		switch (index) {
			case 0:
				return this.getChild_attr();
			case 1:
				return this.getChild_args();
			case 2:
				return this.getChild_atty();
			case 3:
				return this.getChild_ntty();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the raw field without demanding it, which may be an
		// unevaluated value or one already cached by a getter.
		switch (index) {
			case 0:
				return this.child_attr;
			case 1:
				return this.child_args;
			case 2:
				return this.child_atty;
			case 3:
				return this.child_ntty;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this returns null for any index.
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/* Attribute access */
	
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int childIndex) {
		return localInheritedAttributes[childIndex];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds an undecorated copy: attr and args are reused as stored, while atty and ntty
		// come from context.childUndecoratedLazy(2) and (3).
		return new PannoOccursContext(this.child_attr, this.child_args, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}
	@Override
	public boolean hasForward() {
		// This production has no forward, so evalForward only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:annoOccursContext erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:annoOccursContext";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep for Context is built on each call.
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	
	@Override
	public RTTIManager.Prodleton<PannoOccursContext> getProdleton() {
		return prodleton;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final RTTIManager.Prodleton<PannoOccursContext> prodleton =
			new Prodleton();

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final class Prodleton
			extends RTTIManager.Prodleton<PannoOccursContext> {

		@Override
		public PannoOccursContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			// The expected result type must unify with Context; asking for, say, a Type from this
			// AST raises SilverError.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:annoOccursContext AST.");
			// Exactly four child ASTs are required; three or five are rejected here before any
			// child is reified.
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:definition:type:annoOccursContext expected 4 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[]{	};
			// The expected name list is empty, so any annotation supplied, e.g. ["x"] against [],
			// fails Arrays.equals and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:type:annoOccursContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Children
			// child: attr
			Object c_attr = null;
			// Each child is reified against its declared type. A failure is rethrown naming the
			// production, the child, the child count 4 and the child index, so the message points
			// at the bad child.
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep( "String" ), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "attr", 4, 0, e);
			}
			// child: args
			Object c_args = null;
			try {
				// args is reified as a list of Type, matching the [Type] in the signature.
				c_args = Reflection.reify(rules, new AppTypeRep( new BaseTypeRep( "[]" ), new BaseTypeRep( "silver:compiler:definition:type:Type" ) ), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "args", 4, 1, e);
			}
			// child: atty
			Object c_atty = null;
			try {
				c_atty = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:definition:type:Type" ), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "atty", 4, 2, e);
			}
			// child: ntty
			Object c_ntty = null;
			try {
				c_ntty = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:definition:type:Type" ), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "ntty", 4, 3, e);
			}

			// Uses the four-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new PannoOccursContext(c_attr, c_args, c_atty, c_ntty);
		}

		@Override
		public PannoOccursContext constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally in the order attr, args, atty, ntty; this production
			// has no annotations, so annos is not read.
			int counter = 0;
			Object c_attr = children[counter];
			counter++;
			Object c_args = children[counter];
			counter++;
			Object c_atty = children[counter];
			counter++;
			Object c_ntty = children[counter];
			counter++;
			counter = 0;
			return new PannoOccursContext(c_attr, c_args, c_atty, c_ntty);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:annoOccursContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return silver.compiler.definition.type.NContext.nonterminalton;
	
		}

		@Override
		public String getTypeUnparse() {
			// The signature shown by reflection, listing the children in the same order as the
			// child indices.
			return "top::Context ::= attr::String args::[Type] atty::Type ntty::Type ";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	static void initProductionAttributeDefinitions() {
		// freeVariables builds the list args ++ [ntty], maps each Type to its own freeVariables,
		// and passes the list of lists to PsetUnionTyVarsAll. For example, args [a, b] and ntty c
		// give three TyVar lists that are unioned. atty is not in the list.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(
								new OriginContext(context.getNode(), null), new Object[]{
										new NodeFactory<common.ConsCell>() {
											
											@Override
											public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
												// Each Type is decorated under this node's context
												// with a null inherited attribute array, so no
												// inherited attributes are supplied, and then its
												// freeVariables is read as a ConsCell.
												return (common.ConsCell)((common.Decorable)common.Util.demandIndex(children, 0)).decorate(context, (Lazy[])null).synthesized(
														Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
											}
											
											@Override
											public final TypeRep getType() {
												return new common.AppTypeRep(
													new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}),
														new common.BaseTypeRep("silver:compiler:definition:type:Type")),
													new common.AppTypeRep(new common.BaseTypeRep("[]"),
														new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
												}

											@Override
											public final String toString() {
												return "lambda at silver:compiler:definition:type:Type.sv:74:44";
											}
										},
										new Thunk(new Thunk.Evaluable() {

											@Override
											public final Object eval() {
												// The List append is used: args is taken as is, and
												// ntty is wrapped in a one-element ConsCell after
												// undecorating its decorated child, so ntty comes
												// last.
												return ((NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(
														new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(
														new OriginContext(
																context.getNode(), null),
														new Object[]{context.childAsIsLazy(i_args), new common.ConsCell(
																common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ntty)),
																common.ConsCell.nil)
														}, null)
												;
											}
										
								}
								)
						}, null)
						;
					}
				
		}
		)
		);
	}
};
	}

	/**
	 * Shared factory for building this production from positional children.
	 */
	public static final NodeFactory<NContext> factory = new Factory();

public static final class Factory extends NodeFactory<NContext> {
	@Override
	public final NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children map by position to attr, args, atty, ntty; originCtx and annotations are not
		// passed on.
		return new PannoOccursContext(children[0], children[1], children[2], children[3]);
	}

	@Override
	public final common.AppTypeRep getType() {
	// Describes a function of four arguments (String, [Type], Type, Type) that returns Context.
	return new common.AppTypeRep(
new common.AppTypeRep(
	new common.AppTypeRep(
		new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(4, new String[]{}),
			new common.BaseTypeRep("String")),
				new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))),
		new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.BaseTypeRep("silver:compiler:definition:type:Type")),
			new common.BaseTypeRep("silver:compiler:definition:type:Context"));
	}

	@Override
	public final String toString() {
return "silver:compiler:definition:type:annoOccursContext";
}
}


}
